/*
 * Tracks a ViewPager's current and previous selected pages and, once observePages has been called,
 * emits each newly selected position through an RxJava subject.
 */
package app.chat.bank.tools.rx_events;

import androidx.viewpager.widget.ViewPager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class PageChangeObserver implements ViewPager.OnPageChangeListener {

    private PublishSubject<Integer> pageSubject;
    private int currentPage;
    private int previousPage;

    public static PageChangeObserver create(ViewPager viewPager){
        return new PageChangeObserver(viewPager);
    }

    /**
     * Reads the pager's current item before listening, so the first onPageSelected records a real
     * previous page rather than zero.
     */
    private PageChangeObserver(ViewPager viewPager) {
        initCurrentPage(viewPager);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //not used
    }

    @Override
    public void onPageSelected(int position) {
        // Shifting current into previous before overwriting keeps getPreviousPage one selection
        // behind; moving from page 1 to page 3 leaves previousPage at 1.
        previousPage = currentPage;
        currentPage = position;

        if (pageSubject != null)
            pageSubject.onNext(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //not used
    }

    public PageChangeObserver initCurrentPage(ViewPager viewPager){
        currentPage = viewPager.getCurrentItem();
        return this;
    }

    public int getPreviousPage() {
        return previousPage;
    }

    public Observable<Integer> observePages() {
        return this.pageSubject = PublishSubject.create();
    }
}
