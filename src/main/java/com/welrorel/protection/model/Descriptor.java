package com.welrorel.protection.model;

/** Describes the Content a DescriptorContent holds. */
public interface Descriptor {
}
