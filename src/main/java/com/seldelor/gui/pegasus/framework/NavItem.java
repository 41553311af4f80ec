package com.seldelor.gui.pegasus.framework;

/* SKELETON */
public class NavItem {
}
