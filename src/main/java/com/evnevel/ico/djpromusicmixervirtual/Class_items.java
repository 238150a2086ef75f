package com.evnevel.ico.djpromusicmixervirtual;

/**
 * A simple object that contains Menu Item data.
 */
public class Class_items {

  private final String name;

  /**
   * A string that represents the path or URL of the music file.
   */
  private final String app_page;

  /**
   * Both fields are final, so an item cannot change after it is built. The second value is either
   * a local path or a download URL, depending on the list it belongs to.
   */
  public Class_items(String name_data, String app_data) {
    this.name = name_data;
    this.app_page = app_data;
  }

  public String getName() {
    return name;
  }

  public String getPathMusic() {
    return app_page;
  }
}
