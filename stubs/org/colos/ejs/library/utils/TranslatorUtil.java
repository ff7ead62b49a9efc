// Plain stand-in for the simulation library's translation tool, which is not here.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
