// Stand-in for DialogX's iOS style module (com.kongzue.dialogx.style:DialogXIOSStyle), whose layouts are not served.
package com.kongzue.dialogx.style;

import com.kongzue.dialogx.interfaces.DialogXStyle;

/**
 * A DialogX style that overrides nothing: DialogXStyle's defaults name no layouts, and DialogX
 * then draws its dialogs with its own built-in layouts.
 */
public class IOSStyle extends DialogXStyle {
}
