/*
 * Plain result object for a member exchange, holding the code, the points used and a day count
 * next to the inherited error fields, with a toString for logging. It is not Parcelable, and its
 * only constructor takes no arguments and leaves every field at its Java default.
 */
package com.bralemex.mspaysdk.entity;

import app.ui.StringBuilderFactory;

import encoded.strings.pool.LookupStrings;

public class MemberExchangeResult extends BaseResponseResult {
	
	/**
	 * 兑换码
	 */
	public String exchangeCode;
	/**
	 * 兑换码使用的会员积分
	 */
	public int exchangePoints;
	
	/**
	 * 兑换码生效天数
	 */
	public int exchangeCount;

	public MemberExchangeResult(){
	}
	
	/**
	 * errorMessage is appended directly and closed with a single quote, rather than going through
	 * appendQuoted.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = StringBuilderFactory.create(LookupStrings.exchangeResultPrefix());
		StringBuilderFactory.appendQuoted(sb, exchangeCode, '\'', LookupStrings.exchangeCodeSuffix());
		sb.append(exchangePoints).append(LookupStrings.exchangePointsSuffix());
		sb.append(exchangeCount).append(LookupStrings.exchangeCountSuffix()).append(errorCode).append(LookupStrings.exchangeErrorCodeSuffix());
		sb.append(errorMessage).append('\'');
		sb.append('}');
		return sb.toString();
	}

}
