/*
 * Callback contract receiving permission request outcomes as a boolean array.
 */
package app.chat.bank.pager2;

public interface PermissionResultView {

    void onPermissionResult(boolean[] permissionsResults);
}
