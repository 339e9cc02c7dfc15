/*
 * Runs the news screen against the local VK API server and checks the posts through the same
 * presenter the screen uses. It covers the order and paging of posts, the share intent and its
 * analytics event, and rendered text with links, mentions, hashtags and truncation. It also covers
 * parsed media (photos, videos with their player link, albums, gifs), the presenter dropping a
 * second load while one is in flight, and the no-connection message when the server is down. Rows
 * are built straight from the adapter, so no list layout pass is needed.
 */
package bramerex.ru.fitnesskit.modules.news;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.yandex.metrica.YandexMetrica;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.TestServers;
import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.MainActivity;
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent;
import bramerex.ru.fitnesskit.modules.news.model.entity.VKPost;
import bramerex.ru.fitnesskit.modules.news.model.interactor.VKInteractor;
import bramerex.ru.fitnesskit.modules.news.presenter.VKPresenter;
import bramerex.ru.fitnesskit.modules.news.presenter.VKPresenterImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private VKPresenter presenter;

    @Before
    public void setUp() throws Exception {
        TestServers.start();
        // The presenter comes from the application's component graph; the tests read post counts
        // and data from it while the news screen loads.
        presenter = ((FitnessKitApp) RuntimeEnvironment.getApplication()).components().vkComponents().presenter().presenter();
    }

    @Test
    public void newsShowsTheClubsWallPageByPageAndSharesAPost() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.openScreen(1);
        // The first page holds at least 9 posts, newest first. Post 107 is absent from the
        // sequence, so the order of the remaining ids is checked, not a contiguous range.
        TestServers.await(() -> presenter.getPostsCount() >= 9);
        assertEquals("[112, 111, 110, 109, 108, 106, 105, 104, 103]", ids().subList(0, 9).toString());

        ListView list = activity.findViewById(R.id.list_view);
        // Selecting position 8, the last loaded row, makes the list ask for the next page, which
        // brings the total to 11.
        list.setSelection(8);
        TestServers.await(() -> presenter.getPostsCount() == 11);
        assertEquals("[102, 101]", ids().subList(9, 11).toString());
        // Each row shows the club's post header as the group name.
        assertEquals("Orange Fitness", text(row(list, 0), R.id.tvGroupName));

        row(list, 2).findViewById(R.id.shareImageView).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Row 2 is post 110, so the shared text is the share phrase plus the wall link built from
        // the owner id -101 and post 110. The share goes through a chooser whose wrapped intent
        // carries the text.
        assertEquals(VKNewsSettings.SHARE_TEXT + " https://vk.com/wall-101_110", share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(YandexMetrica.getReportedEvents().contains(MetricaEvent.SHARE_IN_SOCIALS));
    }

    @Test
    public void postsReadAsWrittenWithLinksMentionsHashtagsAndTheirMedia() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.openScreen(1);
        TestServers.await(() -> presenter.getPostsCount() >= 9);
        ListView list = activity.findViewById(R.id.list_view);

        View withLink = row(list, 2);
        // Line breaks in the post are kept, and the URL stays visible in the text as well as
        // becoming a link span.
        assertEquals("Подробности на сайте \nhttps://example.org/x до пятницы", text(withLink, R.id.tvDescription));
        assertEquals("https://example.org/x", link(withLink));
        View withMention = row(list, 3);
        // A mention is shown as the plain name but links to the user's page.
        assertEquals("Спасибо тренеру Анна за марафон", text(withMention, R.id.tvDescription));
        assertEquals("https://vk.com/id1", link(withMention));

        View withTags = row(list, 1);
        assertEquals("Утренняя тренировка", text(withTags, R.id.tvDescription));
        // Hashtags are moved out of the description into their own view.
        assertEquals("#йога #утро", text(withTags, R.id.hash_tags));

        View longPost = row(list, 4);
        // A long post is cut short with "..." and gets a visible button. Clicking it replaces the
        // text with the full post, while a short post keeps the button gone.
        assertTrue(text(longPost, R.id.tvDescription).endsWith("..."));
        assertEquals(View.VISIBLE, longPost.findViewById(R.id.showFullTextButton).getVisibility());
        longPost.findViewById(R.id.showFullTextButton).performClick();
        assertTrue(text(longPost, R.id.tvDescription).endsWith("бесплатно!"));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.showFullTextButton).getVisibility());

        VKPost photo = presenter.getPostData(0);
        assertEquals("http://127.0.0.1:8001/photo/x.png", photo.getImageList().get(0).getUrl());
        assertEquals(604, photo.getImageList().get(0).getWidth());
        VKPost video = presenter.getPostData(5);
        assertEquals("-101_456_k1", video.getVideoList().get(0).getVideos());
        // The player link arrives from a separate request after the post itself, so the test waits
        // for it to become non-empty.
        TestServers.await(() -> !video.getVideoList().get(0).getPlayerLink().isEmpty());
        assertEquals("https://vk.com/video_ext.php?oid=-101&id=456", video.getVideoList().get(0).getPlayerLink());
        assertEquals("77", presenter.getPostData(6).getAlbumList().get(0).getAlbumId());
        assertEquals("http://127.0.0.1:8001/doc/g.gif", presenter.getPostData(7).getGifList().get(0).getGifLink());
        // A post holding only a gif counts as one media item.
        assertEquals(1, presenter.getPostData(7).mediaQuantity());
    }

    @Test
    public void aSecondRequestWhileOneLoadsIsDropped() {
        List<String> loads = new ArrayList<>();
        // The interactor gets null and its loadNewPosts only records the call, so this test
        // touches neither the network nor the servers.
        VKPresenterImpl vkPresenter = new VKPresenterImpl(new VKInteractor(null) {
            @Override
            public void loadNewPosts() {
                loads.add("load");
            }
        });
        vkPresenter.requestPosts();
        // While the first load is pending, the second request does not reach the interactor.
        vkPresenter.requestPosts();
        assertEquals(1, loads.size());
        // Receiving posts, even an empty list, clears the pending state, so the next request loads
        // again.
        vkPresenter.receivePosts(new ArrayList<>());
        vkPresenter.requestPosts();
        assertEquals(2, loads.size());
    }

    @Test
    public void withTheServerDownNewsShowsNoConnection() {
        TestServers.stop();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.openScreen(1);
        String noConnection = activity.getString(R.string.news_no_connection);
        // Waits for both an empty post list and the no-connection string somewhere in the visible
        // text of the screen.
        TestServers.await(() -> presenter.getPostsCount() == 0
                && TestServers.texts(activity.findViewById(R.id.fragment_container)).contains(noConnection));
    }

    private List<Integer> ids() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < presenter.getPostsCount(); i++) {
            ids.add(presenter.getPostData(i).getPostId());
        }
        return ids;
    }

    private static View row(ListView list, int position) {
        // Passing null as the convert view makes the adapter build a new row each time, so rows
        // can be read without a layout pass.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString().trim();
    }

    private static String link(View row) {
        Spanned text = (Spanned) ((TextView) row.findViewById(R.id.tvDescription)).getText();
        // Only the first URLSpan in the description is returned; the caller expects at least one.
        return text.getSpans(0, text.length(), URLSpan.class)[0].getURL();
    }
}
