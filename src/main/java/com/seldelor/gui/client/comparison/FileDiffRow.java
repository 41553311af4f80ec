package com.seldelor.gui.client.comparison;

/* SKELETON */
public class FileDiffRow {
}
