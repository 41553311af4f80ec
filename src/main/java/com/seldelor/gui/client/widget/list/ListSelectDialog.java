package com.seldelor.gui.client.widget.list;

/* SKELETON */
public class ListSelectDialog {
}
