// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.util.swing.beans;

import java.beans.PropertyEditorSupport;

/**
 * The bean property editor of a date chooser's value.
 */
public class DateChooserEditor extends PropertyEditorSupport
{
}
