package com.seldelor.gui.newclient.messages;

/* SKELETON */
public class GuiNewclientLocalizedMessages {
}
