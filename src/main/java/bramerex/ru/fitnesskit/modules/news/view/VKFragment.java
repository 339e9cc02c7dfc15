/*
 * Shows the news list with endless loading: the adapter reads posts from the presenter, and
 * reaching the bottom of the list asks for more. requestData starts the first load behind a
 * progress dialog. When posts arrive, updateView refreshes the adapter, hides the dialog and shows
 * an error label if there are still no posts. A share tap sends the chosen post's link and reports
 * an analytics event.
 */
package bramerex.ru.fitnesskit.modules.news.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;

import com.yandex.metrica.YandexMetrica;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent;
import bramerex.ru.fitnesskit.base.BaseFragment;
import bramerex.ru.fitnesskit.modules.news.VKNewsSettings;
import bramerex.ru.fitnesskit.modules.news.presenter.VKPresenter;
import bramerex.ru.fitnesskit.util.CommonUtils;

public class VKFragment extends BaseFragment<VKPresenter>
        implements VKView, View.OnClickListener, VKPostAdapter.ShareCallback {

    public static final String TAG = "VKFragment";
    private View listViewFooter;
    private Button buttonOnFooter;
    private View rootView;
    private VKPostAdapter vkPostAdapter = null;
    private ListView listView;

    @Override
    protected void initPresenter() {
        presenter = ((FitnessKitApp)getActivity().getApplication()).components().vkComponents().presenter().presenter();
        presenter.setView(this);
    }

    @Override
    protected void requestData() {
        // The dialog stays up until updateView dismisses it, after the presenter reports back.
        presenter.requestPosts();
        progressDialogFragment.show(getChildFragmentManager(), "");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.vk_news_fragment;
    }

    @Override
    protected void initViews(View rootView, LayoutInflater inflater) {
        setToolbarTitle(getString(R.string.news_toolbar_title_news));
        this.listView = rootView.findViewById(R.id.list_view);

        vkPostAdapter = new VKPostAdapter(getActivity(), presenter, this);
        listView.setAdapter(vkPostAdapter);

        progressDialogFragment.setCancelable(true);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Remembers the end position that last triggered a load, so repeated scroll callbacks
            // at the same bottom do not request again. The starting value of -1 lets the first
            // match through.
            private int currentLastVisibleItemIndex = -1;
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int lastVisibleItem = firstVisibleItem + visibleItemCount;
                // For example, if the first visible item is 7 and 3 are visible out of 10, then 7
                // + 3 == 10, so one request is sent. The next request waits until new posts raise
                // the total.
                if(lastVisibleItem == totalItemCount && currentLastVisibleItemIndex != lastVisibleItem) {
                    currentLastVisibleItemIndex = lastVisibleItem;
                    presenter.requestPosts();
                }
            }
        });
    }

    private View createFooter(LayoutInflater inflater) {
        return inflater.inflate(R.layout.vk_news_footer, null);
    }

    @Override
    public void onClick(View view) {
        presenter.requestPosts();
    }

    @Override
    public void updateView() {
        vkPostAdapter.notifyDataSetChanged();
        progressDialogFragment.dismiss();

        // A count of zero after an update gets the no-connection label; any posts clear it.
        if (presenter.getPostsCount() == 0) {
            addErrorLabel(this.getString(R.string.news_no_connection));
        } else {
            removeErrorLabel();
        }
    }

    @Override
    public void shareClicked(int position) {
        YandexMetrica.reportEvent(MetricaEvent.SHARE_IN_SOCIALS);
        // The shared text is VKNewsSettings.SHARE_TEXT, then a space, then the link of the post at
        // the adapter's position.
        CommonUtils.share(VKNewsSettings.SHARE_TEXT + " " + presenter.getPostData(position).getLink(), getActivity());
    }

}
