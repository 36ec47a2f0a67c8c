/*
 * On first view attach, fills a city-choice dialog with a fixed list of eight city names wrapped
 * in a SpinnerTextAdapter; selection is not handled here.
 */
package app.chat.bank.presenters.dialogs;

import app.chat.bank.adapters2.SpinnerTextAdapter;
import app.chat.bank.confirmation.DepartmentChoiceCityView;

import java.util.ArrayList;
import java.util.List;

public class DepartmentChoiceCityPresenter extends BaseDialogPresenter<DepartmentChoiceCityView> {

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // The order of this list is the order the adapter receives, and the list is built only on
        // first attach.
        final List<String> cityList = new ArrayList<>();
        cityList.add("Москва");
        cityList.add("Санкт-Петербург");
        cityList.add("Нижний Новгород");
        cityList.add("Новосибирск");
        cityList.add("Самара");
        cityList.add("Екатеринбург");
        cityList.add("Казань");
        cityList.add("Волгоград");

        final SpinnerTextAdapter adapter = new SpinnerTextAdapter(cityList);
        getViewState().setAdapter(adapter);
    }

}
