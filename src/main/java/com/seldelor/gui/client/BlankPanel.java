package com.seldelor.gui.client;

/* SKELETON */
public class BlankPanel {
}
