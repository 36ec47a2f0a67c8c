/*
 * Sets the presenterFactory field of a FilterSbpQrOperationsFragment to the given
 * FilterSbpQrOperationsPresenter.Factory.
 */
package app.chat.bank.features.sbp_by_qr.mvp.filter;

public final class FilterSbpQrOperationsFragmentMembersInjector {

    public static void injectPresenterFactory(FilterSbpQrOperationsFragment instance, FilterSbpQrOperationsPresenter.Factory presenterFactory) {
        instance.presenterFactory = presenterFactory;
    }
}
