// Stand-in for the simulation library's LocaleItem, written from this project's calls.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

/** A locale by name: "_default_", or a language or language_COUNTRY code that Java knows. */
public class LocaleItem {
  private static final String DEFAULT = "_default_";
  private final String name;

  private LocaleItem(String name) { this.name = name; }

  /** The item of that name, or null for a name that is neither the default nor a known code. */
  public static LocaleItem getLocaleItem(String name) {
    if (DEFAULT.equals(name)) return new LocaleItem(name);
    if (name == null) return null;
    String[] parts = name.split("_", -1);
    boolean known = parts.length <= 2 && Arrays.asList(Locale.getISOLanguages()).contains(parts[0])
        && (parts.length == 1 || Arrays.asList(Locale.getISOCountries()).contains(parts[1]));
    return known ? new LocaleItem(name) : null;
  }

  public boolean isDefaultItem() { return DEFAULT.equals(name); }

  @Override
  public boolean equals(Object other) { return other instanceof LocaleItem && ((LocaleItem) other).name.equals(name); }

  @Override
  public int hashCode() { return name.hashCode(); }

  @Override
  public String toString() { return name; }
}
