package com.luciad.model;

import com.luciad.datamodel.TLcdDataType;

import java.util.List;
import java.util.Set;

// Stand-in for the host toolkit's data model descriptor class.
public class K extends TLcdModelDescriptor implements e {
  private final List<TLcdDataType> fDataModel;
  private final Set<TLcdDataType> fModelElementTypes;

  /**
   * This stub ignores the source name and the model types.
   */
  public K(String aSourceName, String aTypeName, String aDisplayName, List<TLcdDataType> aDataModel,
           Set<TLcdDataType> aModelElementTypes, Set<TLcdDataType> aModelTypes) {
    super(aTypeName, aDisplayName);
    fDataModel = aDataModel;
    fModelElementTypes = aModelElementTypes;
  }

  @Override
  public List<TLcdDataType> getDataModel() {
    return fDataModel;
  }

  @Override
  public Set<TLcdDataType> getModelElementTypes() {
    return fModelElementTypes;
  }
}
