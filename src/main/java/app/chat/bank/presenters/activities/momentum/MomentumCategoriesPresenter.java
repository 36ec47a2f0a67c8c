/*
 * On the first view attach, builds a MomentumOperationAdapter over every MomentumCategory except
 * ALL and hands it to the view.
 */
package app.chat.bank.presenters.activities.momentum;

import app.chat.bank.enums.MomentumCategory;
import app.chat.bank.region.MomentumCategoriesView;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.list.MomentumOperationAdapter;

import java.util.List;

public class MomentumCategoriesPresenter extends BasePresenter<MomentumCategoriesView> {

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        List<MomentumCategory> category = MomentumCategory.getFullList();
        // getFullList must return a modifiable list, because remove changes it in place before the
        // adapter receives it.
        category.remove(MomentumCategory.ALL);
        MomentumOperationAdapter adapter = new MomentumOperationAdapter(category);
        getViewState().setAdapter(adapter);
    }
}
