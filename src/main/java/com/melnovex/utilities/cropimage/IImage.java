package com.melnovex.utilities.cropimage;

/**
 * One image of an IImageList.
 */
public interface IImage {
}
