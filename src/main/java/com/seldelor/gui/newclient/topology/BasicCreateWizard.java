package com.seldelor.gui.newclient.topology;

/* SKELETON */
public class BasicCreateWizard {
}
