package com.seldelor.gui.newclient.actions;

/* SKELETON */
public class OverviewAction {
}
