package com.seldelor.gui.client.site;

/* SKELETON */
public class SiteDetailsDialog {
}
