package com.seldelor.gui.client.ci;

/* SKELETON */
public class CITableDialog {
}
