package com.seldelor.gui.newclient.reports;

/* SKELETON */
public class ListComboBoxElement {
}
