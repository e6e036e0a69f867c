/*
 * TextValue holding a literal string, which value() returns unchanged.
 */
package lt.telnolor.pildyk_main.view

data class TextValueString(val value: String) : TextValue()
