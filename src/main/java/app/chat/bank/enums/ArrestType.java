/*
 * Lists arrest categories, each pairing a short id and a display name with drawable and view ids
 * from the generated R class; it offers getters only, with no lookup.
 */
package app.chat.bank.enums;

import ru.diftechsvc.R;

public enum ArrestType {

  /**
   * ALL passes zero for icon, cell and container, and 0 is not a valid Android resource id, so
   * callers must not inflate or find views with those values for ALL.
   */
  ALL("ALL", "ВСЕ", 0, 0, 0),
  // the id is the Cyrillic letter, the name uses the Latin one
  A("\u0410", "ТИП A", R.drawable.vector_icon_limit_a_big, R.id.limit_a, R.id.container_limit),
  B("B", "ТИП B", R.drawable.vector_icon_limit_b_big, R.id.limit_b, R.id.container_limit),
  /**
   * A, B and Z share one container id; only icon and cell differ between them.
   */
  Z("З", "ТИП З", R.drawable.vector_icon_limit_z_big, R.id.limit_z, R.id.container_limit);

  private final String id;
  private final String name;
  private final int icon;
  private final int cell;
  private final int container;

  ArrestType(String id, String name, int icon, int cell, int container) {
    this.id = id;
    this.name = name;
    this.icon = icon;
    this.cell = cell;
    this.container = container;
  }

  public int getCell() {
    return cell;
  }

  public int getContainer() {
    return container;
  }

  public int getIcon() {
    return icon;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }
}
