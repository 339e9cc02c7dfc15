/*
 * View contract for the promotions screen: redraw the cards and launch a given Intent.
 */
package bramerex.ru.fitnesskit.modules.promotions.view;

import android.content.Intent;

import bramerex.ru.fitnesskit.base.BaseView;

public interface PromotionsView extends BaseView {
    void updateView();

    void start(Intent intent);
}
