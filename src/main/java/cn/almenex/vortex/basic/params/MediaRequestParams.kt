package cn.almenex.vortex.basic.params

/**
 * One slot request that a loader hands to a platform; T is what the platform's load yields.
 */
class MediaRequestParams<T>
