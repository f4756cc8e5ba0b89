package com.welrorel.protection.content;

/** A piece of content a DescriptorContent pairs with its Descriptor. */
public interface Content {
}
