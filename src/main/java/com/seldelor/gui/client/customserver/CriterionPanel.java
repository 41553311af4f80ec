package com.seldelor.gui.client.customserver;

/* SKELETON */
public class CriterionPanel {
}
