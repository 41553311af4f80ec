package com.seldelor.visual;

/* SKELETON */
public class Constants {
}
