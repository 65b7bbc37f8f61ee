/*
 * Shows one screen of text from a fixed set of 25 topics, picked by the integer extra "pos" in the
 * Intent that opened the activity. onCreate sets the layout, finds the back button and the two
 * text views, and then walks an if-else chain. That chain points currentContent at one of 25
 * single-string instance arrays and sets the heading from guideTitles at the same index. Element
 * pageIndex of the chosen array is then shown, and loadAds hands the layout's ad containers to
 * AdManager. Each topic is kept in three places: its content array, its entry in guideTitles and
 * its branch in the chain. Adding or reordering a topic means changing all three together.
 */
package musica.apps.pstekken;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.aatmanirbharbharat.namastebharat.aatmanirbharindia.ayushmanbharat.aarogyasetu.mitron.independentindia.R;

import ads.common.core.helper.AdManager;

/**
 * Screen state lives in public instance fields that are filled in during onCreate. Nothing is
 * written to savedInstanceState. On re-creation, for example after a configuration change,
 * onCreate runs again and reads "pos" from the same Intent, so the same topic comes back.
 */
public class GuideActivity extends AppCompatActivity {
    /**
     * Bound to R.id.back in onCreate. findViewById's result is cast to the field's type when
     * assigned, so the layout must declare that view as an ImageView or a subclass, or a
     * ClassCastException is thrown there.
     */
    public ImageView backButton;
    /**
     * Topic index taken from the "pos" extra, or 0 when the extra is absent. The valid range is 0
     * to 24, which matches both the branches of the chain and the 25 entries of guideTitles.
     */
    public int position;
    /**
     * Index into currentContent, starting at 0 and not changed anywhere in this class. Every
     * content array below has exactly one element, so 0 is the only index that reads without an
     * ArrayIndexOutOfBoundsException.
     */
    public int pageIndex = 0;
    /**
     * Body view for R.id.txt_guide. It receives the whole selected string in one setText call,
     * including the embedded "\n" breaks and the lines made only of spaces that act as gaps
     * between bullets.
     */
    public TextView guideText;
    /**
     * Heading view for R.id.txt_title. Each branch of the chain sets it from
     * guideTitles[position], so its text is exactly the entry at the topic's index, trailing
     * spaces included.
     */
    public TextView titleText;
    /**
     * Holds a reference to one of the instance arrays, not a copy. It stays null until a branch of
     * the chain assigns it, and the read at the end of onCreate depends on that assignment having
     * happened.
     */
    public String[] currentContent;

    /**
     * Must run after setContentView. The three containers are looked up in the current layout, and
     * AdManager's parameter types require that activity_guide declares them as a LinearLayout, a
     * FrameLayout and a NativeAdLayout. Any other view type there throws ClassCastException.
     */
    public final void loadAds() {
        // GuideActivity.this and plain this refer to the same object here, because loadAds is an
        // ordinary instance method and not a lambda or inner class. The banner slot is the view
        // with id banner_container1 in activity_guide.
        AdManager.getInstance().loadBanner(GuideActivity.this, findViewById(R.id.banner_container1));
        // The native ad takes two views from the same layout: fl_adplaceholder2 comes first and
        // native_ad_container second. Each findViewById result is cast to the parameter type it is
        // passed to, so swapping the two ids would give the wrong view type to each parameter and
        // throw at runtime.
        AdManager.getInstance().loadNativeAd(GuideActivity.this,
                findViewById(R.id.fl_adplaceholder2),
                findViewById(R.id.native_ad_container));
    }

    // ===== Vision =====
    public String[] VISION_TEXTS = {
            "• Call for आत्मनिर्भर भारत or Self-Reliant India Movement\n" +
                    "                                                                                                  \n" +
                    "• Five pillars of AtmanirbharBharat – Economy, Infrastructure, System, Vibrant Demography and Demand\n" +
                    "                                                                                                  \n" +
                    "• Special economic and comprehensive package of Rs 20 lakh crores - equivalent to 10% of India’s GDP\n" +
                    "                                                                                                  \n" +
                    "• Package to cater to various sections including cottage industry, MSMEs, labourers, middle class, industries, among others\n" +
                    "                                                                                                  \n" +
                    "• Bold reforms across sectors will drive the country's push towards self-reliance\n" +
                    "                                                                                                  \n" +
                    "• It is time to become vocal for our local products and make them global\n" +
                    "                                                                                                  \n"
    };

    /**
     * Shown for position 1 under the title "PMGK-Package(1)". Like every content array it holds
     * one string. A "\n", a line of spaces and another "\n" separate consecutive bullets, so each
     * visible gap is a space-only line, not an empty one. The first line is an unbulleted lead-in,
     * and the last bullet has no trailing newline.
     */
    public String[] PMGK_PACKAGE_ONE_TEXTS = {
            "Rs. 1.70 Lakh Crore relief package under Pradhan Mantri Garib Kalyan Yojana for the poor to help them fight the battle against Corona Virus:\n" +
                    "                                                                                                  \n" +
                    "• Insurance cover of Rs 50 Lakh per health worker\n" +
                    "                                                                                                  \n" +
                    "• 80 crore poor people  given benefit of  5 kg wheat or rice per person  for next 3 months \n" +
                    "                                                                                                  \n" +
                    "• 1 kg pulses for each household for free every month for the next 3 months\n" +
                    "                                                                                                  \n" +
                    "• 20 crore women Jan Dhan account holders get Rs 500 per month for next 3 months\n" +
                    "                                                                                                  \n" +
                    "• Gas cylinders, free of cost,  provided to 8 crore poor families for the next 3 months \n" +
                    "                                                                                                  \n" +
                    "• Increase in MNREGA wage to Rs 202 a day from Rs 182 to benefit 13.62 crore families\n" +
                    "                                                                                                  \n" +
                    "• Ex-gratia of Rs 1,000 to 3 crore poor senior citizen, poor widows and poor Divyang"
    };

    /**
     * Shown for position 2, "PMGK-Package(2)". It continues the topic of position 1 as a separate
     * screen, because each screen shows only element 0 of a single array. It has six bullets, and
     * the last one ends in "..." with no newline after it.
     */
    public String[] PMGK_PACKAGE_TWO_TEXTS = {
            "• Front-loaded Rs 2,000 paid to farmers under existing PM-KISAN to benefit 8.7 crore farmers\n" +
                    "                                                                                                  \n" +
                    "• Building and Construction Workers Welfare Fund allowed to be used to provide relief to workers\n" +
                    "                                                                                                  \n" +
                    "• 24% of monthly wages to be credited into their PF accounts for next three months for wage-earners below Rs 15,000 p.m. in businesses having less than 100 workers\n" +
                    "                                                                                                  \n" +
                    "• Five crore workers registered under Employee Provident Fund EPF to get non-refundable advance of 75% of the amount or three months of the wages, whichever is lower, from their accounts\n" +
                    "                                                                                                  \n" +
                    "• Limit of collateral free lending to be increased from Rs 10 to Rs 20 lakhs for Women Self Help Groups supporting 6.85 crore households\n" +
                    "                                                                                                  \n" +
                    "• District Mineral Fund (DMF) to be used for supplementing and augmenting facilities of medical testing, screening etc..."
    };

    /**
     * Shown for position 3, whose title "Financial Measures " carries a trailing space. It has
     * five bullets. The fourth bullet sums up the second and third, so reordering those three
     * changes what it refers to.
     */
    public String[] FINANCIAL_MEASURES_TEXTS = {
            "• On the request of the Government of India, RBI raised the Ways and Means advance limits of States  by 60% and enhanced the Overdraft duration limits\n" +
                    "                                                                                                  \n" +
                    "• Issued all the pending income-tax refunds up to ₹5 lakh, immediately benefiting around 14 lakh taxpayers\n" +
                    "                                                                                                  \n" +
                    "• Implemented “Special Refund and Drawback Disposal Drive” for all pending refund and drawback claims\n" +
                    "                                                                                                  \n" +
                    "• Both the above measures amount to ₹18,000 crore of refund\n" +
                    "                                                                                                  \n" +
                    "• Sanctioned Rs 15,000 crores for Emergency Health Response Package"
    };

    /**
     * Shown for position 4, "Tax Relaxation". The first bullet is a lead-in that ends in a dash,
     * and the seven bullets after it are its items, each followed by a spacer line except the
     * last.
     */
    public String[] TAX_RELAXATION_TEXTS = {
            "• Provided Relaxation in Statutory and Compliance matters, such as –\n" +
                    "                                                                                                  \n" +
                    "• Extending last date for Income Tax Returns to June 30, 2020\n" +
                    "                                                                                                  \n" +
                    "• Extending filing GST returns to end of June 2020\n" +
                    "                                                                                                  \n" +
                    "• 24*7 custom clearance till 30th June, 2020\n" +
                    "                                                                                                  \n" +
                    "• Relaxation for 3 months for debit cardholders to withdraw cash free from any ATMs, etc\n" +
                    "                                                                                                  \n" +
                    "• Allowing payment before 15 May, 2020 for Motor Vehicle and Health Insurance Policies\n" +
                    "                                                                                                  \n" +
                    "• Mandatory Board meetings  extended by 60 days till 30 September\n" +
                    "                                                                                                  \n" +
                    "• Allowing Extraordinary General Meetings through Video Conference with e-voting/simplified voting facility "
    };

    /**
     * Shown for position 5, "RBI Measures - 1". It has four bullets, and the text ends on the last
     * bullet with no newline, so the view has no blank line at the bottom.
     */
    public String[] RBI_MEASURES_ONE_TEXTS = {
            "• Reduction of Cash Reserve Ratio (CRR) has resulted in liquidity enhancement of ₹1,37,000 crores\n" +
                    "                                                                                                  \n" +
                    "• Targeted Long Term Repo Operations (TLTROs) of ₹1,00,050 crore for fresh deployment  in investment grade corporate bonds, commercial paper, and non-convertible debentures\n" +
                    "                                                                                                  \n" +
                    "• TLTRO of Rs.50,000 crore for investing them in investment grade bonds, commercial paper, and non-convertible debentures of NBFCs, and MFIs\n" +
                    "                                                                                                  \n" +
                    "• Increased the banks’ limit for borrowing overnight under the marginal standing facility (MSF), allowing the banking system to avail an additional ₹1,37,000 crore of liquidity at the reduced MSF rate"
    };

    /**
     * Shown for position 6, "RBI Measures -2". The opening paragraph has no bullet marker. On the
     * fourth bullet, the run of spaces sits before that bullet's own "\n" and no spacer line
     * follows, so the last two bullets appear with no blank line between them.
     */
    public String[] RBI_MEASURES_TWO_TEXTS = {
            "Announced special refinance facilities to NABARD, SIDBI and the NHB for a total amount of ₹50,000 crore at the policy repo rate\n" +
                    "                                                                                                  \n" +
                    "• Announced the opening of a special liquidity facility (SLF) of ₹50,000 crore for mutual funds to alleviate intensified liquidity pressures\n" +
                    "                                                                                                  \n" +
                    "• Moratorium of three months on payment of instalments and payment of Interest on Working Capital Facilities in respect of all Term Loans\n" +
                    "                                                                                                  \n" +
                    "• Easing of Working Capital Financing by reducing margins                                                                                                   \n" +
                    "• For loans by NBFCs to commercial real estate sector, additional time of one year has been given for extension of the date for commencement for commercial operations (DCCO)"
    };

    /**
     * Shown for position 7, "MSMEs Guide Line". It uses numbers 1 to 16 instead of bullets. The
     * items follow the order of the screens at positions 8 to 24: item 1 matches position 8, item
     * 4 is covered by both 11 and 12, and item 16 matches position 24. That gives 17 screens for
     * 16 items.
     */
    public String[] MSME_GUIDELINE_TEXTS = {
            "1. Rs 3 lakh crores Collateral free Automatic Loans for Business, incl MSME\n" +
                    "                                                                                                  \n" +
                    "2. Rs 20,000 crore Subordinate Debt for MSMEs\n" +
                    "                                                                                                  \n" +
                    "3. Rs 50,000 cr equity infusion through MSME Fund of Funds\n" +
                    "                                                                                                  \n" +
                    "4. New definition of MSMEs\n" +
                    "                                                                                                  \n" +
                    "5. Global tender to be disallowed upto Rs 200 crores\n" +
                    "                                                                                                  \n" +
                    "6. Other interventions for MSMEs\n" +
                    "                                                                                                  \n" +
                    "7. Rs 2500 crores EPF support for Businesses and Workers for 3 more months\n" +
                    "                                                                                                  \n" +
                    "8. EPF contribution reduced for Business & Workers for 3 months- Rs 6750 crores\n" +
                    "                                                                                                  \n" +
                    "9. Rs 30,000 crores Liquidity Facility for NBFC/HCs/MFIs\n" +
                    "                                                                                                  \n" +
                    "10. Rs 45,000 cr Partial Credit Guarantee Scheme 2.0 for NBFC\n" +
                    "                                                                                                  \n" +
                    "11. Rs 90,000 cr Liquidity Injection for DISCOMs\n" +
                    "                                                                                                  \n" +
                    "12. Relief to contractors\n" +
                    "                                                                                                  \n" +
                    "13. Extension of Registration and Completion Date of Real Estate Projects under RERA\n" +
                    "                                                                                                  \n" +
                    "14. Rs 50,000 cr liquidity through TDS/TCS reductions\n" +
                    "                                                                                                  \n" +
                    "15. Other Direct tax Measures\n" +
                    "                                                                                                  \n" +
                    "16. Other Direct Tax Measures"
    };

    /**
     * Shown for position 8, "Collateral-free Business Loans". Its first line is an unbulleted
     * heading. One line holds two points joined by a second "•" inside the same line, so it
     * appears as a single entry with no break between them.
     */
    public String[] COLLATERAL_FREE_LOAN_TEXTS = {
            "Rs 3 lakh crores Collateral-free Automatic Loans for Businesses, including MSMEs\n" +
                    "                                                                                                  \n" +
                    "• Businesses/MSMEs have been badly hit due to COVID19 need additional funding to meet operational liabilities built up, buy raw material and restart business\n" +
                    "                                                                                                  \n" +
                    "• Decision: Emergency Credit Line to Businesses/MSMEs from Banks and NBFCs up to 20% of entire outstanding credit as on 29.2.2020\n" +
                    "                                                                                                  \n" +
                    "• Borrowers with up to Rs. 25 crore outstanding and Rs. 100 crore turnover eligible\n" +
                    "                                                                                                  \n" +
                    "• Loans to have 4 year tenor with moratorium of 12 months on Principal repayment\n" +
                    "                                                                                                  \n" +
                    "• Interest to be capped • 100% credit guarantee cover to Banks and NBFCs on principal and interest\n" +
                    "                                                                                                  \n" +
                    "• Scheme can be availed till 31st Oct 2020\n" +
                    "                                                                                                  \n" +
                    "• No guarantee fee, no fresh collateral\n" +
                    "                                                                                                  \n" +
                    "• 45 lakh units can resume business activity and safeguard jobs"
    };

    /**
     * Shown for position 9, "MSMEs Subordinated". It has seven bullets with a spacer line between
     * each pair, and the last bullet has no trailing newline.
     */
    public String[] MSME_SUBORDINATED_DEBT_TEXTS = {
            "• Stressed MSMEs need equity support\n" +
                    "                                                                                                  \n" +
                    "• GoI will facilitate provision of Rs. 20,000 cr as subordinate debt\n" +
                    "                                                                                                  \n" +
                    "• Two lakh MSMEs are likely to benefit\n" +
                    "                                                                                                  \n" +
                    "• Functioning MSMEs which are NPA or are stressed will be eligible\n" +
                    "                                                                                                  \n" +
                    "• Govt. will provide a support of Rs. 4,000 Cr. to CGTMSE\n" +
                    "                                                                                                  \n" +
                    "• CGTMSE will provide partial Credit Guarantee support to Banks\n" +
                    "                                                                                                  \n" +
                    "• Promoters of the MSME will be given debt by banks, which will then be infused by promoter as equity in the Unit"
    };

    /**
     * Shown for position 10, "FOF Equity Infusion". It has seven bullets in the same layout as the
     * other arrays: each bullet line is followed by a space-only spacer line, except the last.
     */
    public String[] FOF_EQUITY_INFUSION_TEXTS = {
            "• MSMEs face severe shortage of Equity\n" +
                    "                                                                                                  \n" +
                    "• Fund of Funds with Corpus of Rs 10,000 crores will be set up\n" +
                    "                                                                                                  \n" +
                    "• Will provide equity funding for MSMEs with growth potential and viability\n" +
                    "                                                                                                  \n" +
                    "• FoF will be operated through a Mother Fund and few daughter funds\n" +
                    "                                                                                                  \n" +
                    "• Fund structure will help leverage Rs 50,000 cr of funds at daughter funds level\n" +
                    "                                                                                                  \n" +
                    "• Will help to expand MSME size as well as capacity\n" +
                    "                                                                                                  \n" +
                    "• Will encourage MSMEs to get listed on main board of Stock Exchanges"
    };

    /**
     * Shown for position 11, "MSMEs Transformation". Two context bullets come first, and the
     * second of them begins with a leading space. Then an unbulleted "Announcement:" line
     * introduces five more bullets. Position 12 carries the detailed thresholds for the same item
     * of the position-7 list.
     */
    public String[] MSME_TRANSFORMATION_TEXTS = {
            "• Low threshold in MSME definition have created a fear among MSMEs of graduating out of the benefits and hence killing the urge to grow\n" +
                    "                                                                                                  \n" +
                    " • There has been a long-pending demand for revisions\n" +
                    "                                                                                                  \n" +
                    "Announcement:\n" +
                    "                                                                                                  \n" +
                    "• Definition of MSMEs will be revised\n" +
                    "                                                                                                  \n" +
                    "• Investment limit will be revised upwards\n" +
                    "                                                                                                  \n" +
                    "• Additional criteria of turnover also being introduced\n" +
                    "                                                                                                  \n" +
                    "• Distinction between manufacturing and service sector to be eliminated\n" +
                    "                                                                                                  \n" +
                    "• Necessary amendments to law will be brought about"
    };

    /**
     * Shown for position 12, "Definition of MSMEs". It has three long bullets. Each is a single
     * line of text with no internal breaks, so any wrapping comes from the TextView's width, not
     * from the string.
     */
    public String[] MSME_DEFINITION_TEXTS = {
            "• Finance Minister Nirmala Sitharaman revised the MSME definition from investment in plant and machinery or equipment based to a mix of investment and turnover\n" +
                    "                                                                                                  \n" +
                    "• Existing Menufacturing enterprises investing less than Rs 25 lakh, less than Rs 5 crore, and less than Rs 10 crore in plant and machinery or equipment were till now defined as micro, small and medium enterprises respectively. For services businesses, the investment threshold limit stood at less than Rs 10 lakh, less than Rs 2 crore and less than Rs 5 crore as micro, small and medium enterprises respectively\n" +
                    "                                                                                                  \n" +
                    "• With the revised definition, combining manufacturing and service MSMEs to enjoy same benefits, investment less than Rs 1 crore and turnover under Rs 5 crore will be defined as micro-units while small businesses will be categorized based on investment less than Rs 10 crore and turnover under Rs 50 crore. Medium enterprises will be defined on the basis of investment under Rs 20 crore and turnover less than Rs 100 crore"
    };

    /**
     * Shown for position 13, "Global tenders". It has five bullets. The Devanagari text in one
     * bullet means the source file must be saved and compiled as UTF-8, and the view's font must
     * cover that script, for the text to show as written.
     */
    public String[] GLOBAL_TENDERS_TEXTS = {
            "• Indian MSMEs and other companies have often faced unfair competition from foreign companies\n" +
                    "                                                                                                  \n" +
                    "• Therefore, Global tenders will be disallowed in  Government procurement tenders upto Rs 200 crores \n" +
                    "                                                                                                  \n" +
                    "• Necessary amendments of General Financial Rules will be effected\n" +
                    "                                                                                                  \n" +
                    "• This will be a step towards Self-Reliant India (आत्मनिर्भर भारत) and support Make in India\n" +
                    "                                                                                                  \n" +
                    "• This will also help MSMEs to increase their business."
    };

    /**
     * Shown for position 14, whose title "MSMEs Interventions " has a trailing space. It has five
     * bullets. The string ends with "\n", so the body ends with one empty line after the last
     * bullet.
     */
    public String[] MSME_INTERVENTIONS_TEXTS = {
            "• MSMEs currently face problems of marketing and liquidity due to COVID\n" +
                    "                                                                                                  \n" +
                    "• e-market linkage for MSMEs to be promoted to act as a replacement for trade fairs and exhibitions\n" +
                    "                                                                                                  \n" +
                    "• Fintech will be used to enhance transaction based lending using the data generated by the e-marketplace\n" +
                    "                                                                                                  \n" +
                    "• Government has been continuously monitoring settlement of dues to MSME vendors from Government and Central Public Sector Undertakings\n" +
                    "                                                                                                  \n" +
                    "• MSME receivables from Gov and CPSEs to be released in 45 days\n"
    };

    /**
     * Shown for position 15, "EPF Support". It has five bullets and, like position 14, ends with a
     * trailing "\n". The 12%-plus-12% contribution it describes is the 24% support that appears in
     * position 2's text.
     */
    public String[] EPF_SUPPORT_TEXTS = {
            "• Businesses continue to face financial stress as they get back to work\n" +
                    "                                                                                                  \n" +
                    "• Under Pradhan Mantri Garib Kalyan Package (PMGKP), payment of 12% of employer and 12% employee contributions was made into EPF accounts of eligible establishments\n" +
                    "                                                                                                  \n" +
                    "• This was provided earlier for salary months of March, April and May 2020\n" +
                    "                                                                                                  \n" +
                    "• This support will be extended by another 3 months to salary months of June, July andAugust 2020\n" +
                    "                                                                                                  \n" +
                    "• This will provide liquidity relief of Rs 2500 cr to 3.67 lakh establishments and for 72.22 lakh employees\n"
    };

    /**
     * Shown for position 16, "EPF contribution". It has seven bullets. The fifth bullet limits
     * this scheme to workers outside the 24% support shown at positions 2 and 15, so these three
     * screens are read together.
     */
    public String[] EPF_CONTRIBUTION_TEXTS = {
            "• Businesses need support to ramp up production over the next quarter\n" +
                    "                                                                                                  \n" +
                    "• It is necessary to provide more take home salary to employees and also to give relief to employers in payment of Provident Fund dues,\n" +
                    "                                                                                                  \n" +
                    "• Therefore, statutory PF contribution of both employer and employee will be reduced to 10% each from existing 12% each for all establishments covered by EPFO for next 3 months\n" +
                    "                                                                                                  \n" +
                    "• CPSEs and State PSUs will however continue to contribute 12% as employer contribution\n" +
                    "                                                                                                  \n" +
                    "• This scheme will be applicable for workers who are not eligible for 24% EPF support under PM Garib Kalyan Package and its extension\n" +
                    "                                                                                                  \n" +
                    "• This will provide relief to about 6.5 lakh establishments covered under EPFO and about 4.3 crore such employees\n" +
                    "                                                                                                  \n" +
                    "• This will provide liquidity of Rs 6750 Crore to employers and employees over 3 months"
    };

    /**
     * Shown for position 17, "Special Liquidity Scheme". It has six bullets. Each of the first
     * five ends with a space before its "\n", which puts a trailing blank at the end of those
     * lines.
     */
    public String[] SPECIAL_LIQUIDITY_SCHEME_TEXTS = {
            "• NBFCs/HFCs/MFIs are finding it difficult to raise money in debt markets. \n" +
                    "                                                                                                  \n" +
                    "• Government will launch a Rs 30,000 crore Special Liquidity Scheme \n" +
                    "                                                                                                  \n" +
                    "• Under this scheme investment will be made in both primary and secondary market transactions in investment grade debt paper of NBFCs/HFCs/MFIs \n" +
                    "                                                                                                  \n" +
                    "• Will supplement RBI/Government measures to augment liquidity \n" +
                    "                                                                                                  \n" +
                    "• Securities will be fully guaranteed by GoI \n" +
                    "                                                                                                  \n" +
                    "• This will provide liquidity support for NBFCs/HFC/MFIs and mutual funds and create confidence in the market"
    };

    /**
     * Shown for position 18, "Credit Guarantee Scheme". It has five bullets and ends without a
     * newline after the last one.
     */
    public String[] CREDIT_GUARANTEE_SCHEME_TEXTS = {
            "• NBFCs, HFCs and MFIs with low credit rating require liquidity to do fresh lending to MSMEs and individuals\n" +
                    "                                                                                                  \n" +
                    "• Existing PCGS scheme to be extended to cover borrowings such as primary issuance of Bonds/ CPs (liability side of balance sheets) of such entities\n" +
                    "                                                                                                  \n" +
                    "• First 20% of loss will be borne by the Guarantor ie., Government of India\n" +
                    "                                                                                                  \n" +
                    "• AA paper and below including unrated paper eligible for investment (esp. relevant for many MFIs)\n" +
                    "                                                                                                  \n" +
                    "• This scheme will result in liquidity of Rs 45,000 crores"
    };

    /**
     * Shown for position 19, "DISCOMs Liquidity". It has seven bullets. The last one ends with a
     * trailing space and no newline.
     */
    public String[] DISCOMS_LIQUIDITY_TEXTS = {
            "• Revenues of Power Distribution Companies (DISCOMs) have plummeted\n" +
                    "                                                                                                  \n" +
                    "• Unprecedented cash flow problem accentuated by demand reduction\n" +
                    "                                                                                                  \n" +
                    "• DISCOM payables to Power Generation and Transmission Companies is currently ~ Rs 94,000 cr\n" +
                    "                                                                                                  \n" +
                    "• PFC/REC to infuse liquidity of Rs 90,000 cr to DISCOMs against receivables\n" +
                    "                                                                                                  \n" +
                    "• Loans to be given against State guarantees for exclusive purpose of discharging liabilities of Discoms to Gencos.\n" +
                    "                                                                                                  \n" +
                    "• Linkage to specific activities/reforms: Digital payments facility by Discoms for consumers, liquidation of outstanding dues of State Governments, Plan to reduce financial and operational losses\n" +
                    "                                                                                                  \n" +
                    "• Central Public Sector Generation Companies shall give rebate to Discoms which shall be  passed on to the final consumers (industries) "
    };

    /**
     * Shown for position 20, whose title "Relief to Contractors " has a trailing space. It has
     * four bullets, with the usual space-only spacer line after each of the first three.
     */
    public String[] CONTRACTOR_RELIEF_TEXTS = {
            "• Extension of up to 6 months (without costs to contractor) to be provided by all Central Agencies (like Railways, Ministry of Road Transport & Highways, Central Public Works Dept, etc)\n" +
                    "                                                                                                  \n" +
                    "• Covers construction/ works and goods and services contracts\n" +
                    "                                                                                                  \n" +
                    "• Covers obligations like completion of work, intermediate milestones etc.  and extension of Concession period in PPP contracts\n" +
                    "                                                                                                  \n" +
                    "• Government agencies to partially release bank guarantees, to the extent contracts are partially completed, to ease cash flows"
    };

    /**
     * Shown for position 21, "RERA Timeline Extension". It has eight bullets. The curly quotes in
     * it, like the Devanagari at position 13, depend on the source being compiled as UTF-8.
     */
    public String[] RERA_TIMELINE_TEXTS = {
            "• Adverse impact due to COVID and projects stand the risk of defaulting on RERAtimelines. Time lines need to be extended.\n" +
                    "                                                                                                  \n" +
                    "• Ministry of Housing and Urban Affairs will advise States/UTs and their RegulatoryAuthorities to the following effect:\n" +
                    "                                                                                                  \n" +
                    "• Treat COVID-19 as an event of ‘Force Majeure’under RERA\n" +
                    "                                                                                                  \n" +
                    "• Extend the registration and completion date suo-moto by 6 months for all registered projects expiring on or after 25th March, 2020 without individual applications\n" +
                    "                                                                                                  \n" +
                    "• Regulatory Authorities may extend this for another period of upto 3 months, if needed\n" +
                    "                                                                                                  \n" +
                    "• Issue fresh ‘Project Registration Certificates’ automatically with revised timelines\n" +
                    "                                                                                                  \n" +
                    "• Extend timelines for various statuary compliances under RERA concurrently\n" +
                    "                                                                                                  \n" +
                    "• These measures will de-stress real estate developers and ensure completion of projects so that homebuyers are able to get delivery of their booked houses with new timelines."
    };

    /**
     * Shown for position 22, "TDS/TCS rate reduction". The first bullet's "\n" is followed
     * directly by the second bullet with no spacer line, so only the first two of the four bullets
     * sit without a blank line between them.
     */
    public String[] TDS_TCS_RATE_TEXTS = {
            "• In order to provide more funds at the disposal of the taxpayers, the rates of Tax Deduction at Source (TDS) for non-salaried specified payments made to residents and rates of Tax Collection at Source (TCS) for the specified receipts shall be reduced by 25% of the existing rates\n"+
                    "• Payment for contract, professional fees, interest, rent, dividend, commission, brokerage, etc. shall be eligible for this reduced rate of TDS\n" +
                    "                                                                                                  \n" +
                    "• This reduction shall be applicable for the remaining part of the FY2020-21 i.e. from tomorrow to 31st March, 2021\n" +
                    "                                                                                                  \n" +
                    "• This measure will release Liquidity of Rs. 50,000 crore"
    };

    /**
     * Shown for position 23, "Direct Tax Measures-I". It has two bullets separated by a single
     * spacer line.
     */
    public String[] DIRECT_TAX_ONE_TEXTS = {
            "• All pending refunds to charitable trusts and noncorporate businesses & professions including proprietorship, partnership, LLP and Co-operatives shall be issued immediately\n" +
                    "                                                                                                  \n" +
                    "• Due date of all income-tax return for FY 2019-20 will be extended from 31st July, 2020 & 31st October, 2020 to 30th November, 2020 and Tax audit from 30th September, 2020 to 31st October,2020"
    };

    /**
     * Shown for position 24, "Direct Tax Measures-II", the highest index the chain handles. It has
     * two bullets, and the second has no space between the "•" and its text.
     */
    public String[] DIRECT_TAX_TWO_TEXTS = {
            "• Date of assessments getting barred on 30th September,2020 extended to 31st December,2020 and those getting barred on 31st March,2021 will be extended to 30th September,2021\n" +
                    "                                                                                                  \n" +
                    "•Period of Vivad se Vishwas Scheme for making payment without additional amount will be extended to 31st December,2020"
    };

    /**
     * Headings indexed by position, 25 entries for 0 to 24, in the same order as the if-else
     * chain. Four entries end in a trailing space that setText shows as-is. Being static, this
     * array exists once per loaded class, while the content arrays above are rebuilt by field
     * initialisers each time the activity is constructed.
     */
    public static String[] guideTitles = {
            "Prime Minister’s Vision ",
            "PMGK-Package(1)",
            "PMGK-Package(2)",
            "Financial Measures ",
            "Tax Relaxation",
            "RBI Measures - 1",
            "RBI Measures -2",
            "MSMEs Guide Line",
            "Collateral-free Business Loans",
            "MSMEs Subordinated",
            "FOF Equity Infusion",
            "MSMEs Transformation",
            "Definition of MSMEs",
            "Global tenders",
            "MSMEs Interventions ",
            "EPF Support",
            "EPF contribution",
            "Special Liquidity Scheme",
            "Credit Guarantee Scheme",
            "DISCOMs Liquidity",
            "Relief to Contractors ",
            "RERA Timeline Extension",
            "TDS/TCS rate reduction",
            "Direct Tax Measures-I",
            "Direct Tax Measures-II"
    };

    /**
     * Runs once for each activity instance, including one re-created by the system. It reads
     * everything it needs from the Intent, and savedInstanceState is used only by the super call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first. Android requires the super call in onCreate and throws
        // SuperNotCalledException when an activity skips it.
        super.onCreate(savedInstanceState);
        // The layout has to be set before any lookup. Until it is, the findViewById calls below
        // and those inside loadAds find no views.
        setContentView(R.layout.activity_guide);
        // getIntExtra returns the default 0 when "pos" is missing or was stored with a non-int
        // type. An Intent without the extra therefore opens the position-0 topic.
        position = getIntent().getIntExtra("pos", 0);
        backButton = findViewById(R.id.back);
        // The lambda ignores the clicked view and calls finish(), which ends this activity
        // instance.
        backButton.setOnClickListener(v -> finish());
        // Both text views are cast to TextView when assigned. They are looked up here, before the
        // chain, because every branch writes titleText.
        guideText = findViewById(R.id.txt_guide);
        titleText = findViewById(R.id.txt_title);

        // Example: a "pos" of 13 reaches the branch that picks GLOBAL_TENDERS_TEXTS and the title
        // "Global tenders". A value outside 0 to 24 matches no branch, so currentContent stays
        // null and the setText near the end of onCreate throws NullPointerException.
        if (position == 0) {
            currentContent = VISION_TEXTS;
            // Every branch reads guideTitles with position itself as the index. This is why that
            // array's order must match the chain exactly.
            titleText.setText(guideTitles[position]);
        } else if (position == 1) {
            currentContent = PMGK_PACKAGE_ONE_TEXTS;
            titleText.setText(guideTitles[position]);
        } else if (position == 2) {
            currentContent = PMGK_PACKAGE_TWO_TEXTS;
            titleText.setText(guideTitles[position]);
        } else if (position == 3) {
            currentContent = FINANCIAL_MEASURES_TEXTS;
            titleText.setText(guideTitles[position]);
        } else if (position == 4) {
            currentContent = TAX_RELAXATION_TEXTS;
            titleText.setText(guideTitles[position]);
        } else if (position == 5) {
            currentContent = RBI_MEASURES_ONE_TEXTS;
            titleText.setText(guideTitles[position]);
        } else if (position == 6) {
            currentContent = RBI_MEASURES_TWO_TEXTS;
            titleText.setText(guideTitles[position]);
        } else if (position == 7) {
            // Position 7 is the numbered summary screen. Its items point, in order, to the topics
            // handled by positions 8 to 24 below.
            currentContent = MSME_GUIDELINE_TEXTS;
            titleText.setText(guideTitles[position]);
        } else if (position == 8) {
            currentContent = COLLATERAL_FREE_LOAN_TEXTS;
            titleText.setText(guideTitles[position]);
        } else if (position == 9) {
            currentContent = MSME_SUBORDINATED_DEBT_TEXTS;
            titleText.setText(guideTitles[position]);
        } else if (position == 10) {
            currentContent = FOF_EQUITY_INFUSION_TEXTS;
            titleText.setText(guideTitles[position]);
        } else if (position == 11) {
            currentContent = MSME_TRANSFORMATION_TEXTS;
            titleText.setText(guideTitles[position]);
        } else if (position == 12) {
            // Positions 11 and 12 both cover item 4 of the position-7 list: one gives the reasons
            // and the other the figures.
            currentContent = MSME_DEFINITION_TEXTS;
            titleText.setText(guideTitles[position]);
        } else if (position == 13) {
            currentContent = GLOBAL_TENDERS_TEXTS;
            titleText.setText(guideTitles[position]);
        } else if (position == 14) {
            currentContent = MSME_INTERVENTIONS_TEXTS;
            titleText.setText(guideTitles[position]);
        } else if (position == 15) {
            currentContent = EPF_SUPPORT_TEXTS;
            titleText.setText(guideTitles[position]);
        } else if (position == 16) {
            currentContent = EPF_CONTRIBUTION_TEXTS;
            titleText.setText(guideTitles[position]);
        } else if (position == 17) {
            currentContent = SPECIAL_LIQUIDITY_SCHEME_TEXTS;
            titleText.setText(guideTitles[position]);
        } else if (position == 18) {
            currentContent = CREDIT_GUARANTEE_SCHEME_TEXTS;
            titleText.setText(guideTitles[position]);
        } else if (position == 19) {
            currentContent = DISCOMS_LIQUIDITY_TEXTS;
            titleText.setText(guideTitles[position]);
        } else if (position == 20) {
            currentContent = CONTRACTOR_RELIEF_TEXTS;
            titleText.setText(guideTitles[position]);
        } else if (position == 21) {
            currentContent = RERA_TIMELINE_TEXTS;
            titleText.setText(guideTitles[position]);
        } else if (position == 22) {
            currentContent = TDS_TCS_RATE_TEXTS;
            titleText.setText(guideTitles[position]);
        } else if (position == 23) {
            currentContent = DIRECT_TAX_ONE_TEXTS;
            titleText.setText(guideTitles[position]);
        } else if (position == 24) {
            // 24 is guideTitles.length - 1, the last index the chain accepts.
            currentContent = DIRECT_TAX_TWO_TEXTS;
            titleText.setText(guideTitles[position]);
        }

        // Reads element 0, the only element of every content array. setText takes the String
        // as-is, so the spacer lines and trailing newlines inside it show up as blank lines.
        guideText.setText(currentContent[pageIndex]);
        // Called last, after the layout, views and text are set up. A re-created activity runs
        // this again and makes fresh ad requests.
        loadAds();
    }

}
