// Stand-in for the simulation library's HtmlPageInfo, written from this project's calls.
package org.colos.ejs.library.utils;

/** An HTML page of the model for one locale. */
public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String shortFileName, title;

  public HtmlPageInfo(LocaleItem localeItem, String shortFileName, String title) {
    this.localeItem = localeItem;
    this.shortFileName = shortFileName;
    this.title = title;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
