package com.seldelor.gui.client.detail.panellayout;

/* SKELETON */
public class DetailsTabPanel {
}
