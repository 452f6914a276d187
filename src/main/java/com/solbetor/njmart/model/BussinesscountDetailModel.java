package com.solbetor.njmart.model;

/**
 * A business count row.
 */
public class BussinesscountDetailModel extends HeadcountDetailModel {
}
