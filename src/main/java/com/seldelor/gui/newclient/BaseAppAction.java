/*
 * Base Swing action that stores its name, icon, mnemonic and accelerator in the standard Action
 * value map. It adds a type flag that AppMenu.createMenu reads to choose between a plain item and
 * a check box item. Constructors and setters use the Ctrl modifier for accelerators when none is
 * given. actionPerformed runs performAction inside a catch, and the static initActionForKey fills
 * these values from the application bundle by key suffix.
 */
package com.seldelor.gui.newclient;

import java.awt.Event;
import java.awt.event.ActionEvent;
import java.util.MissingResourceException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * An AbstractAction that provides implementation of several Action attributes and implements ActionListener.
 */
@SuppressWarnings("serial")
public class BaseAppAction extends AbstractAction {
    public static final int NORMAL = 0;
    public static final int CHECK = 1;

    /**
     * NORMAL or CHECK. No other value is validated, and anything but CHECK gets a plain menu item.
     */
    private int type = NORMAL;

    public BaseAppAction(String name) {
        super(name);
    }

    public BaseAppAction(String name, Icon icon) {
        super(name, icon);
    }

    public BaseAppAction(String name, char mnemonic) {
        this(name);
        // The char is stored boxed as an Integer, which is the form Swing expects for
        // MNEMONIC_KEY.
        putValue(Action.MNEMONIC_KEY, (int) mnemonic);
    }

    public BaseAppAction(String name, char mnemonic, int keyCode) {
        this(name, mnemonic);
        // Without explicit modifiers the accelerator is Ctrl plus the key code; for example,
        // KeyEvent.VK_S gives Ctrl+S.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(keyCode, Event.CTRL_MASK));
    }

    public BaseAppAction(String name, char mnemonic, int keyCode, int modifiers) {
        this(name, mnemonic);
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(keyCode, modifiers));
    }

    public BaseAppAction(String name, int keyCode) {
        this(name);
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(keyCode, Event.CTRL_MASK));
    }

    public BaseAppAction(String name, int keyCode, int modifiers) {
        this(name);
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(keyCode, modifiers));
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    // Action methods
    public String getName() {
        return (String) getValue(Action.NAME);
    }

    public void setName(String newName) {
        putValue(Action.NAME, newName);
    }

    public Icon getIcon() {
        return (Icon) getValue(Action.SMALL_ICON);
    }

    public void setIcon(Icon icon) {
        putValue(Action.SMALL_ICON, icon);
    }

    public char getMnemonic() {
        // Unboxes the stored Integer, so calling this before any mnemonic is set throws
        // NullPointerException.
        return (char) ((Integer) getValue(Action.MNEMONIC_KEY)).intValue();
    }

    public void setMnemonic(char mn) {
        putValue(Action.MNEMONIC_KEY, (int) mn);
    }

    public void setAcceleratorKey(KeyStroke ks) {
        putValue(Action.ACCELERATOR_KEY, ks);
    }

    public void setAcceleratorKey(int keyCode) {
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(keyCode, Event.CTRL_MASK));
    }

    public void setAcceleratorKey(int keyCode, int modifiers) {
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(keyCode, modifiers));
    }

    /**
     * The command to be executed when the action is invoked.
     * This implementation does nothing.
     **/
    public void performAction(ActionEvent e) {
    }

    /**
     * ActionListener method called by the action when invoked.
     * This implementation calls performAction(ActionEvent), but traps any errors that occur and prints the stack trace.
     **/
    public void actionPerformed(ActionEvent e) {
        // Only Exception is caught and printed to standard error; Errors still propagate to the
        // event thread.
        try {
            performAction(e);
        } catch (Exception exc) {
            exc.printStackTrace(System.err);
        }
    }

    /**
     * Fills an existing action from bundle entries named key plus .name, .icon, .mn, .key and
     * .keystroke. Each entry applies only when present and non-empty, and a
     * MissingResourceException skips just that entry. Returns the same action, which allows
     * chaining.
     */
    public static BaseAppAction initActionForKey(BaseAppAction action, String key) {
        AppMainBundle bundle = AppBundle.getInstance();
        if (bundle.containsKey(key + ".name")) {
            try {
                String name = bundle.getString(key + ".name");
                if (name != null && !name.equals("")) {
                    action.setName(name);
                }
            } catch (MissingResourceException e) {
                // ignore
            }
        }
        if (bundle.containsKey(key + ".icon")) {
            try {
                Icon icon = bundle.getIcon(key + ".icon");
                if (icon != null) {
                    action.setIcon(icon);
                }
            } catch (MissingResourceException e) {
                // ignore
            }
        }
        if (bundle.containsKey(key + ".mn")) {
            try {
                String mnemonic = bundle.getString(key + ".mn");
                if (mnemonic != null && !mnemonic.equals("")) {
                    // Only the first character is used as the mnemonic.
                    action.setMnemonic(mnemonic.charAt(0));
                }
            } catch (MissingResourceException e) {
                // ignore
            }
        }
        if (bundle.containsKey(key + ".key")) {
            try {
                KeyStroke ks = bundle.getStandardizedKeyStroke(key + ".key");
                if (ks != null) {
                    action.setAcceleratorKey(ks);
                }
            } catch (MissingResourceException e) {
                // ignore
            }
        }
        // .keystroke is processed after .key, so when both exist its accelerator replaces the one
        // from .key.
        if (bundle.containsKey(key + ".keystroke")) {
            try {
                String keystroke = bundle.getString(key + ".keystroke");
                if (keystroke != null && !keystroke.equals("")) {
                    // charAt(0) widens to an int key code, so "S" gives 83, which is VK_S, and the
                    // result is Ctrl+S.
                    KeyStroke ks = KeyStroke.getKeyStroke(keystroke.charAt(0), Event.CTRL_MASK);
                    if (ks != null) {
                        action.setAcceleratorKey(ks);
                    }
                }
            } catch (MissingResourceException e) {
                // ignore
            }
        }
        return action;
    }
}
