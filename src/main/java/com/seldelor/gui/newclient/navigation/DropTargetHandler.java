package com.seldelor.gui.newclient.navigation;

/* SKELETON */
public interface DropTargetHandler {
}
