package com.seldelor.gui.client.messages;

/* SKELETON */
public class GuiClientLocalizedMessages {
}
