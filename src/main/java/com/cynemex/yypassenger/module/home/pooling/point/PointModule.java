/*
 * Holds the PointView given at construction so that PointModuleContractFactory can supply it to
 * Dagger.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

public class PointModule {
    private PointContract.PointView contract;

    public PointModule(PointContract.PointView contract) {
        this.contract = contract;
    }

    PointContract.PointView getContract() {
        return contract;
    }
}
