/*
 * Empty class with no members or behavior.
 */
package app.chat.bank.departments.mvp.map;

public class DepartmentsMapHolder {

}
