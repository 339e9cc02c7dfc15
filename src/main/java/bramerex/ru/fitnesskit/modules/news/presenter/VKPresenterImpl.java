/*
 * Holds the growing list of news posts for the view and keeps loads from overlapping. requestPosts
 * raises a flag and asks the interactor for more posts. The interactor answers through
 * receivePosts, which appends the batch, refreshes an attached view and lowers the flag.
 */
package bramerex.ru.fitnesskit.modules.news.presenter;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import bramerex.ru.fitnesskit.modules.news.model.entity.VKPost;
import bramerex.ru.fitnesskit.modules.news.model.interactor.VKInteractor;
import bramerex.ru.fitnesskit.modules.news.model.interactor.VKInteractorOutput;

public class VKPresenterImpl extends VKPresenter implements VKInteractorOutput {

    /**
     * True while a load is outstanding; requestPosts calls made during that time are dropped, not
     * queued.
     */
    private boolean blockNewLoadPostRequests = false;

    private List<VKPost> posts = new ArrayList<>();

    private String postHeader = "";

    private VKInteractor interactor;

    public VKPresenterImpl(VKInteractor interactor) {
        super(interactor);
        this.interactor = interactor;
    }

    @Override
    public void requestPosts() {
        Log.d("VKPresenterImpl", "requestPosts");
        if(blockNewLoadPostRequests) {
            return;
        }

        blockNewLoadPostRequests = true;
        interactor.loadNewPosts();
    }

    @Override
    public int getPostsCount() {
        return posts.size();
    }

    @Override
    public VKPost getPostData(int position) {
        // The position must be within 0 to getPostsCount()-1, or List.get throws.
        return posts.get(position);
    }

    @Override
    public String getPostHeader() {
        return postHeader;
    }

    @Override
    public void receivePosts(List<VKPost> posts) {
        // Batches are appended, so earlier posts keep their positions. An empty batch still
        // refreshes the view and unblocks loading.
        this.posts.addAll(posts);
        if (view != null) {
            view.updateView();
        }
        blockNewLoadPostRequests = false;
    }

    @Override
    public void receivePostHeader(String header) {
        this.postHeader = header;
    }
}
