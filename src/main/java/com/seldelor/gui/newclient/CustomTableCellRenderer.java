package com.seldelor.gui.newclient;

/* SKELETON */
public class CustomTableCellRenderer {
}
