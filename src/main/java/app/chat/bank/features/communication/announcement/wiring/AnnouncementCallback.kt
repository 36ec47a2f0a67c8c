/*
 * A contract for objects that receive an AnnouncementFragment through attach.
 */
package app.chat.bank.features.communication.announcement.wiring

import app.chat.bank.features.communication.announcement.mvp.AnnouncementFragment

interface AnnouncementCallback {
    fun attach(fragment: AnnouncementFragment)
}
