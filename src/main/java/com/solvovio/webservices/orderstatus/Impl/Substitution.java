/*
 * Bundles four strings as a serializable bean with plain getters and setters: a replacement
 * product, its unit of measure, its description and a replacement type.
 */
package com.solvovio.webservices.orderstatus.Impl;

import java.io.Serializable;

/**
 * Stores substitution information for an ordered item.
 */
public class Substitution implements Serializable {

    /**
     * All four fields start null, and each setter stores its value as given. Nothing checks that
     * subProductCode and subUnitOfMeasure are set together. Unlike the other beans here, this
     * class does not override toString, so logging it prints only the class name and hash code.
     */
    private String replacementType;

    private String subProductCode;

    private String subUnitOfMeasure;

    private String substituteItemDescription;

    public String getReplacementType() {
        return replacementType;
    }

    public void setReplacementType(String replacementType) {
        this.replacementType = replacementType;
    }

    public String getSubProductCode() {
        return subProductCode;
    }

    public void setSubProductCode(String subProductCode) {
        this.subProductCode = subProductCode;
    }

    public String getSubUnitOfMeasure() {
        return subUnitOfMeasure;
    }

    public void setSubUnitOfMeasure(String subUnitOfMeasure) {
        this.subUnitOfMeasure = subUnitOfMeasure;
    }

    public String getSubstituteItemDescription() {
        return substituteItemDescription;
    }

    public void setSubstituteItemDescription(String substituteItemDescription) {
        this.substituteItemDescription = substituteItemDescription;
    }
    
    //end main methods
}
