// Stand-in for Google Play services Fitness (no registry serves it; the Fit service is not on this host): an aggregation bucket.
package com.google.android.gms.fitness.data;

public final class Bucket {
}
