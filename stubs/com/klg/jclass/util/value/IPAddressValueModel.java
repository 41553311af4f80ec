// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.util.value;

/**
 * Marks a field's value as an IP address. The field's text is the value itself.
 */
public class IPAddressValueModel
{
}
