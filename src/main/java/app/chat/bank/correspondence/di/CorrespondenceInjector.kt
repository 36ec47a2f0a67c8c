/*
 * Declares the member-injection entry points for the correspondence feature's screens: one
 * activity, five fragments and one attachment-choosing dialog. An implementing component fills a
 * screen's injected members when the screen passes itself to the matching method, so each screen
 * should make that call before it first reads any injected field.
 */
package app.chat.bank.correspondence.di

import app.chat.bank.features.correspondence.flow.CorrespondenceActivity
import app.chat.bank.features.correspondence.mvp.chooseAttachments.ChooseAttachmentsDialog
import app.chat.bank.features.correspondence.mvp.correspondenceList.CorrespondenceListFragment
import app.chat.bank.features.correspondence.mvp.createCorrespondence.CreateCorrespondenceFragment
import app.chat.bank.features.correspondence.mvp.createCorrespondence.departments.DepartmentsFragment
import app.chat.bank.features.correspondence.mvp.createCorrespondence.result.error.ErrorFragment
import app.chat.bank.features.correspondence.mvp.createCorrespondence.result.success.SuccessFragment

interface CorrespondenceInjector {
    fun injectActivity(activity: CorrespondenceActivity)
    fun injectCreateCorrespondence(fragment: CreateCorrespondenceFragment)
    fun injectCorrespondenceList(fragment: CorrespondenceListFragment)
    fun injectDepartments(fragment: DepartmentsFragment)
    fun injectError(fragment: ErrorFragment)
    fun injectSuccess(fragment: SuccessFragment)
    fun injectChooseAttachments(dialog: ChooseAttachmentsDialog)
}
