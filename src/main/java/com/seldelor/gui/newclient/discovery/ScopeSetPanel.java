package com.seldelor.gui.newclient.discovery;

/* SKELETON */
public class ScopeSetPanel {
}
