#!/usr/bin/env python3
"""Dev-time helper (NOT run by the build): computes the full transitive closure of Android
(AAR/KMP) dependencies the way Gradle would (highest version wins, POM dependencyManagement
sections of visited POMs treated as constraints), and prints a flat <dependency> list where
every entry has the right <type> and wildcard exclusions, for pasting into android-libs/pom.xml.
Non-Android groups (kotlin, kotlinx, jspecify, guava, junit, javax...) are left to Maven's own
transitive resolution (emitted without exclusions).
usage: android-closure.py g:a:v[:aar] ...   (POMs are fetched with `mvn dependency:get`)"""
import os, re, subprocess, sys
M2 = os.path.expanduser('~/.m2/repository')
ANDROID = re.compile(r'^(androidx\.|com\.google\.android\.|com\.google\.dagger$|com\.google\.accompanist|com\.google\.firebase|com\.google\.maps\.android|com\.google\.ads\.|com\.braze|com\.appboy|io\.realm|com\.android\.|com\.okta|com\.amazonaws|com\.braintreepayments|com\.github\.bumptech|com\.airbnb|io\.coil-kt|com\.appsflyer|com\.auth0|io\.card|com\.flurry|com\.paypal|com\.cardinalcommerce)')
def vkey(v): return [(0,int(x),'') if x.isdigit() else (1,0,x) for x in re.split(r'[.\-]', v)]
def newest(vs):
    rel = [v for v in vs if not re.search(r'alpha|beta|rc|dev', v)]
    return max(rel or vs, key=vkey)
def pom_path(g,a,v): return f"{M2}/{g.replace('.','/')}/{a}/{v}/{a}-{v}.pom"
def fetch(g,a,v):
    p = pom_path(g,a,v)
    for _ in range(3):
        if os.path.exists(p): break
        subprocess.run(['mvn','-q','-B','dependency:get','-Dtransitive=false',f'-Dartifact={g}:{a}:{v}:pom'],capture_output=True,cwd='/tmp')
    return open(p).read() if os.path.exists(p) else None
def tag(x,t):
    m = re.search(rf'<{t}>\s*(.*?)\s*</{t}>', x, re.S); return m.group(1) if m else ''
def parse(s):
    mg = re.search(r'<dependencyManagement>(.*?)</dependencyManagement>', s, re.S)
    cons = []
    if mg:
        for d in re.findall(r'<dependency>(.*?)</dependency>', mg.group(1), re.S):
            cons.append((tag(d,'groupId'),tag(d,'artifactId'),tag(d,'version').strip('[]')))
        s = s.replace(mg.group(0),'')
    deps = []
    for d in re.findall(r'<dependency>(.*?)</dependency>', s, re.S):
        sc = tag(d,'scope') or 'compile'
        if sc in ('test','provided','system') or tag(d,'optional')=='true': continue
        deps.append((tag(d,'groupId'),tag(d,'artifactId'),tag(d,'version').strip('[]').split(',')[0],sc))
    pk = tag(re.sub(r'<dependencies>.*','',s,flags=re.S),'packaging') or 'jar'
    return pk, deps, cons
req = {}     # (g,a) -> set(versions)
for c in sys.argv[1:]:
    g,a,v = c.split(':')[:3]; req.setdefault((g,a),set()).add(v)
info = {}
dropped = {}
while True:
    chosen = {k: newest(vs) for k,vs in req.items()}
    changed = False
    for (g,a),v in list(chosen.items()):
        if not ANDROID.match(g) or (g,a,v) in info: continue
        s = fetch(g,a,v)
        if s is None:
            if len(req[(g,a)])>1:   # not served here: fall back to the next lower requested version
                req[(g,a)].discard(v); dropped.setdefault((g,a),set()).add(v); changed=True; print(f'<!-- not served: {g}:{a}:{v}, falling back -->'); continue
            print(f'<!-- MISSING POM {g}:{a}:{v} -->'); info[(g,a,v)]=('jar',[],[]); continue
        info[(g,a,v)] = parse(s.replace('${project.version}', v)); changed = True
        for dg,da,dv,sc in info[(g,a,v)][1]:
            if dv and dv not in req.setdefault((dg,da),set()): req[(dg,da)].add(dv)
    for (g,a,v),(pk,deps,cons) in list(info.items()):
        if chosen.get((g,a))!=v: continue
        for cg,ca,cv in cons:
            if (cg,ca) in req and cv and cv not in req[(cg,ca)] and cv not in dropped.get((cg,ca),()): req[(cg,ca)].add(cv); changed=True
    if not changed: break
chosen = {k: newest(vs) for k,vs in req.items()}
# only keep artifacts reachable from the roots with their chosen versions
keep=set(); stack=[tuple(c.split(':')[:2]) for c in sys.argv[1:]]
while stack:
    k=stack.pop()
    if k in keep: continue
    keep.add(k); g,a=k
    if ANDROID.match(g):
        for dg,da,dv,sc in info.get((g,a,chosen[k]),('',[],[]))[1]: stack.append((dg,da))
EX = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
for (g,a) in sorted(keep):
    v = chosen[(g,a)]
    if ANDROID.match(g):
        pk = info[(g,a,v)][0]
        if pk!='aar':   # some POMs (e.g. androidx.test) say jar/nothing for an AAR: ask for the .aar
            f=f"{M2}/{g.replace('.','/')}/{a}/{v}/{a}-{v}.aar"
            if not os.path.exists(f):
                subprocess.run(['mvn','-q','-B','dependency:get','-Dtransitive=false',f'-Dartifact={g}:{a}:{v}:aar'],capture_output=True)
            if os.path.exists(f): pk='aar'
        t = '<type>aar</type>' if pk=='aar' else ''
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{EX}</dependency>')
    else:
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></dependency>')
