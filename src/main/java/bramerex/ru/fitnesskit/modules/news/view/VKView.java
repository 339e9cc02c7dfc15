/*
 * View contract for the news screen, adding a single redraw callback.
 */
package bramerex.ru.fitnesskit.modules.news.view;

import bramerex.ru.fitnesskit.base.BaseView;

public interface VKView extends BaseView {
    void updateView();
}
