package com.alratec.ad.model;

/** Stand-in for the Octopus SDK's details of a download ad's app (see {@code Octopus}). */
public interface ComplianceInfo {
    /** The app's name. */
    String ab();

    /** The app's version. */
    String ac();

    /** The app's developer. */
    String ad();

    /** The link to the app's feature description. */
    String ae();

    /** The link to the app's permissions. */
    String af();

    /** The link to the app's privacy policy. */
    String ag();
}
