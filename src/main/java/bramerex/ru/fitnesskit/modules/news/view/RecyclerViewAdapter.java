/*
 * Binds each media item of one post to a full-width image view. Images, gifs and albums load a
 * picture through Glide with a placeholder. Every tap looks up a link and opens it with
 * ACTION_VIEW when there is one. The post's media list fixes the item count.
 */
package bramerex.ru.fitnesskit.modules.news.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.news.model.entity.Album;
import bramerex.ru.fitnesskit.modules.news.model.entity.Gif;
import bramerex.ru.fitnesskit.modules.news.model.entity.Image;
import bramerex.ru.fitnesskit.modules.news.model.entity.Media;
import bramerex.ru.fitnesskit.modules.news.model.entity.VKPost;
import bramerex.ru.fitnesskit.modules.news.model.entity.Video;

/**
 * The pager of one post's photos, gifs, videos and albums. A video or an album opens on VK when
 * tapped.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MediaViewHolder> {
    private final List<Media> mediaList;
    /**
     * Used both as Glide's lifecycle owner and to start the viewing activity.
     */
    private final Activity activity;

    public RecyclerViewAdapter(VKPost post, Activity activity) {
        this.mediaList = post.getMediaList();
        this.activity = activity;
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One plain view type serves all media; the height comes from vk_media_height and the
        // picture is center-cropped to it.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                parent.getResources().getDimensionPixelSize(R.dimen.vk_media_height)));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new MediaViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        final Media media = mediaList.get(position);
        // Media of any other type, such as Video, keeps this initial value.
        String imageUrl = "";
        if (media instanceof Image) {
            imageUrl = ((Image) media).getUrl();
        } else if (media instanceof Gif) {
            imageUrl = ((Gif) media).getGifLink();
        } else if (media instanceof Album) {
            imageUrl = ((Album) media).getThumb();
        }
        // The placeholder shows until the load finishes.
        Glide.with(activity).load(imageUrl).placeholder(R.drawable.placeholder).into(holder.imageView);
        // Set on every bind because holders are recycled; a stale listener would open the previous
        // item's link.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String link = getLink(media);
                // Null or empty links, such as Image and Gif return, leave the tap without effect.
                if (!TextUtils.isEmpty(link)) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                }
            }
        });
    }

    /**
     * A video's player link arrives after the post, so it is read at the tap.
     */
    private String getLink(Media media) {
        if (media instanceof Video) {
            return ((Video) media).getPlayerLink();
        }
        if (media instanceof Album) {
            Album album = (Album) media;
            // Owner 12 and album 34 end the link in album12_34.
            return "https://vk.com/album" + album.getOwnerId() + "_" + album.getAlbumId();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    /**
     * Holds the only view each item has: the ImageView made in onCreateViewHolder.
     */
    static class MediaViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        MediaViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
