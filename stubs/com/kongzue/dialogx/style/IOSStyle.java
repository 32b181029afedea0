// Stand-in for DialogX's iOS style module (com.kongzue.dialogx.style:DialogXIOSStyle), whose layouts are not served.
package com.kongzue.dialogx.style;

/**
 * DialogX's own built-in style under the iOS style's name: its layouts and its wait tip draw the
 * dialogs.
 */
public class IOSStyle extends MaterialStyle {
}
