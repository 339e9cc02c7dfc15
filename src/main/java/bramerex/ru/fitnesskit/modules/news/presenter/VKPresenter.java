/*
 * Abstract news presenter: it registers itself as the interactor's output and offers the view post
 * requests, the post count, a post by position and a header.
 */
package bramerex.ru.fitnesskit.modules.news.presenter;

import bramerex.ru.fitnesskit.base.BasePresenter;
import bramerex.ru.fitnesskit.modules.news.model.entity.VKPost;
import bramerex.ru.fitnesskit.modules.news.model.interactor.VKInteractor;
import bramerex.ru.fitnesskit.modules.news.model.interactor.VKInteractorOutput;
import bramerex.ru.fitnesskit.modules.news.view.VKView;

public abstract class VKPresenter extends BasePresenter<VKView> implements VKInteractorOutput {
    public VKPresenter(VKInteractor interactor) {
        // Only registration happens here; no reference to the interactor is kept.
        interactor.setInteractorOutput(this);
    }

    public abstract void requestPosts();

    public abstract int getPostsCount();

    public abstract VKPost getPostData(int position);

    public abstract String getPostHeader();
}
