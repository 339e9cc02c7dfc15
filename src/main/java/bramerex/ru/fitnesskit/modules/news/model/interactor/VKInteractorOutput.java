/*
 * Callbacks a news presenter gets from the interactor: a post list and a header text.
 */
package bramerex.ru.fitnesskit.modules.news.model.interactor;

import java.util.List;

import bramerex.ru.fitnesskit.modules.news.model.entity.VKPost;

public interface VKInteractorOutput {
    void receivePosts(List<VKPost> posts);

    void receivePostHeader(String header);
}
