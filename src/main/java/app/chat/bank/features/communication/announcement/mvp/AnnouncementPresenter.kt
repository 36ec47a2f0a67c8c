/*
 * Loads three announcement groups, action, bank and important, as separate streams from
 * HistoryLoader. Each stream maps its entries with AnnouncementItemMapper, switches to the main
 * thread, sorts the items newest first and hands them to viewState. On failure it reports the
 * error to CrashReporter and calls the matching error method. Because each subscription is
 * separate and bound until the presenter is destroyed, one group failing leaves the others
 * running.
 */
package app.chat.bank.features.communication.announcement.mvp

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.features.communication.domain.HistoryLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class AnnouncementPresenter @Inject constructor(
    private val interactor: HistoryLoader
) : BasePresenter<AnnouncementView>() {
    /**
     * Moxy calls this once per presenter, so the streams are not restarted when a view reattaches.
     */
    override fun onFirstViewAttach() {
        loadActionAnnouncements()
        loadBankAnnouncements()
        loadImportantAnnouncements()
    }

    private fun loadActionAnnouncements() {
        // Mapping happens before observeOn, so HTML parsing runs on whatever thread the loader
        // emits on. The comparator swaps a and b to sort by sentAt in descending order. Because
        // compareValues ranks null lowest, items at 10:00, null and 12:00 end up as 12:00, 10:00,
        // null.
        interactor.getActionAnnouncements()
            .map { list -> list.map(AnnouncementItemMapper::toItem) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items ->
                viewState.showActionAnnouncements(
                    items.sortedWith { a, b ->
                        compareValues(
                            b.sentAt,
                            a.sentAt
                        )
                    }
                )
            }) { throwable ->
                CrashReporter.reportThrowable(throwable)
                viewState.showActionAnnouncementsError()
            }
            .bindUntilDestroy()
    }

    private fun loadBankAnnouncements() {
        // This uses the same pipeline as loadActionAnnouncements, and only the source and the view
        // methods differ.
        interactor.getBankAnnouncements()
            .map { list -> list.map(AnnouncementItemMapper::toItem) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                viewState.showBankAnnouncements(
                    list.sortedWith { a, b ->
                        compareValues(
                            b.sentAt,
                            a.sentAt
                        )
                    }
                )
            }) { throwable ->
                CrashReporter.reportThrowable(throwable)
                viewState.showBankAnnouncementsError()
            }
            .bindUntilDestroy()
    }

    private fun loadImportantAnnouncements() {
        // This uses the same pipeline again, for the important group.
        interactor.getImportantAnnouncements()
            .map { list -> list.map(AnnouncementItemMapper::toItem) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                viewState.showImportantAnnouncements(
                    list.sortedWith { a, b ->
                        compareValues(
                            b.sentAt,
                            a.sentAt
                        )
                    }
                )
            }) { throwable ->
                CrashReporter.reportThrowable(throwable)
                viewState.showImportantAnnouncementsError()
            }
            .bindUntilDestroy()
    }
}
